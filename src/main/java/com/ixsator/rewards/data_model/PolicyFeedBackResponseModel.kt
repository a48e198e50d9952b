package com.ixsator.rewards.data_model

/**
 * Response of the feedback submission. The success callback ignores the body, so no fields are
 * read and none are declared.
 */
class PolicyFeedBackResponseModel
