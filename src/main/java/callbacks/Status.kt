package callbacks

/** Loading state of a request, as the click handlers post it to a view model's statusLiveData. */
enum class Status { LOADING, COMPLETED }
