/** Stand-in for one of ExoPlayer's format extractors as the shrunk app names it: only the members this app's code calls (none). */
package mediaformat

class FormatExtractor : media.MediaExtractor
