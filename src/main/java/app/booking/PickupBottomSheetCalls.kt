/*
 * Lets PickupBottomSheet assert that it is attached: requireContext() throws IllegalStateException
 * when there is no context.
 */
package app.booking

/**
 * The no-argument Fragment call that PickupBottomSheet.onCreate makes under R8's shrunk name T();
 * the sheet is shown without arguments, so it is not requireArguments(): it maps onto
 * requireContext(), the check that the sheet is attached.
 */
internal fun PickupBottomSheet.T() {
    requireContext()
}
