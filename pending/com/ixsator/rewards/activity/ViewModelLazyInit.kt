package com.ixsator.rewards.activity

import androidx.lifecycle.w_2

import app.rewards.callbacks.DocumentViewModel

import kotlin.jvm.internal.c0_2

class ViewModelLazyInit(private val owner: w_2) : Function0<DocumentViewModel> {
    override fun invoke(): DocumentViewModel = c0_2.f(owner, DocumentViewModel::class)
}
