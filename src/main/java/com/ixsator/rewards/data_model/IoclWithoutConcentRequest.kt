package com.ixsator.rewards.data_model

/**
 * Body of the register-without-consent call. No caller builds or reads one, so its fields are
 * unknown and none are declared.
 */
class IoclWithoutConcentRequest
