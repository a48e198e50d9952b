/** Stand-in for CameraX's config listener, which no registry serves here: only the members this app's code calls (none). */
package cameraconfig

interface ConfigCallback
