package ee

/** Stand-in for Firebase's UserAgentPublisher (as the app's code names it), which no registry serves here: only the members this app's code calls. */
interface g_2
