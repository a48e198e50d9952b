package suggestedevents

/** Stand-in for the Facebook SDK's suggested-events click listener, whose processPredictedResult facebook-core 16.2.0 keeps private: it calls that private member. */
object ViewOnClickListener {
    @JvmStatic
    fun processPredictedResult(predictedEvent: String, buttonText: String, dense: FloatArray) {
        val companion = com.facebook.appevents.suggestedevents.ViewOnClickListener.Companion
        val method = companion.javaClass.getDeclaredMethod(
            "processPredictedResult", String::class.java, String::class.java, FloatArray::class.java
        )
        method.isAccessible = true
        method.invoke(companion, predictedEvent, buttonText, dense)
    }
}
