package com.ixsator.rewards.data_model

/**
 * Payload of a read or delete notification response. Callers only look at the wrapper's code and
 * message, so no fields of this object are read.
 */
class NotificationReadData
