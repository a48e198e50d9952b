/*
 * Holds a task-style wrapper around FAQ content: status flags sit beside Result, whose inner
 * result splits FAQ groups into separate Private and Public lists.
 */
package com.ixsator.rewards.data_model

data class FAQDataResponseModel(
    val AsyncState: Any,
    val CreationOptions: Int,
    val Id: Int,
    val IsCanceled: Boolean,
    val IsCompleted: Boolean,
    val IsFaulted: Boolean,
    val Result: ResultOuter,
    val Status: Int
) {
    data class ResultOuter(
        val result: ResultInner
    ) {
        data class ResultInner(
            val Private: List<Data>,
            val Public: List<Data>
        ) {
            /**
             * Each Data groups question-answer pairs under one Category string, in list order.
             */
            data class Data(
                val Category: String,
                val FAQs: List<FAQ>
            ) {
                data class FAQ(
                    val Answer: String,
                    val Question: String
                )
            }
        }
    }
}
