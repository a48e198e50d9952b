package app.rewards.callbacks

/*
 * Names app.callback.CategoryMenuListener gives the handlers of the road-support sub-category
 * request, mapped onto the classes here that do the same thing.
 */

/** On subscribe: turns the road-support loading flag on. */
typealias SubscribeStartHandler = SuccessCallback2

/** Publishes the sub-category (issue) items. */
typealias SubCategoryResultHandler = IssuesLoadedHandler

/** Logs the error, shows the generic error toast and passes it to the optional onError. */
internal typealias SubCategoryFailureHandler = ShowErrorMessageHandler

/** Rx consumer forwarding each value to its function; the kind only told call sites apart. */
typealias SubscribeConsumer<T> = ConsumerAdapter<T>

/** Rx consumer forwarding each result to its function; the kind only told call sites apart. */
typealias ResultConsumer<T> = ConsumerAdapter<T>

/** Rx consumer forwarding each error to its function. */
typealias ErrorConsumer<T> = viewmodel.ErrorConsumer<T>

/** Rx consumer forwarding each failure to its function. */
typealias FailureConsumer<T> = viewmodel.FailureConsumer<T>
