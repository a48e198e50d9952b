package app.rewards.callbacks

class LoginCompleteHandler(
    private val owner: PdfViewModel
) : (yh.b_2) -> Unit {
    /**
     * Runs on subscribe, so the loading flag turns on as soon as the request starts.
     */
    override fun invoke(d: yh.b_2) {
        owner.onLoadingChanged?.invoke(true)
    }
}
