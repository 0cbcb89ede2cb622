/*
 * Survey answer payload; defaults fill in survey, question, purchaser flag and device id when they
 * are not given.
 */
package com.bf.coinchecker.utils.survey.api

import androidx.annotation.Keep

@Keep
data class SubmitModel(
    val survey_id: Int = 46,
    val question_id: Int = 176,
    val answer_id: Int? = null,
    val other_answer: String? = null,
    val is_purchaser: Int = 0,
    val device_id: Int = 123456789
)
