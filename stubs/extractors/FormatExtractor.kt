package extractors

import extractor.Extractor

/** Stand-in for the ExoPlayer extractor this app's factory hands out, which no registry serves here under this name: only the members this app's code calls. */
class FormatExtractor : Extractor
