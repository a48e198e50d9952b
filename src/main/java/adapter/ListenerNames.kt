package adapter

/*
 * Some adapters of this package name their row click listeners by the names those classes had in
 * the app's own build. The listeners exist here under the names below, each taking the same
 * (adapter, position, kind) arguments and serving the adapter at that kind.
 */

/** Row tap of AddMediaAdapter: kind 0 hands the position to onMediaClick. */
typealias ItemRowClickListener = DispatchClickListener

/** Left icon (close) of AddMediaAdapter: kind 0 removes the media item. */
typealias LeftIconClickListener = ClickDispatcher

/** Right icon (preview) of AddMediaAdapter: kind 0 opens the image or the media. */
typealias RightIconClickListener = ClaimDetailClickListener

/** Suggestion row tap of SuggestionAdapter: kind 0. */
typealias PositionClickListener = ClickDispatcher2

/** Directions button of ParkingAdapter: any kind but 0. */
typealias DirectionsClickListener = ListItemClickListener2

/** Row tap of ContactListingAdapter: receives the tapped entry. */
typealias TimeSlotCallback = (String) -> Unit

/** The badge list adapter, as BadgeClickListener names it. */
typealias BadgesAdapter = BadgesAdapter2
