package work

/** Stand-in for a library class (name as the app gives it), which no registry serves here: the app's code only casts to it. */
class WorkItem
