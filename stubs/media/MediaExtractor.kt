/** Stand-in for ExoPlayer's Extractor as the shrunk app names it: only the members this app's code calls (none). */
package media

interface MediaExtractor
