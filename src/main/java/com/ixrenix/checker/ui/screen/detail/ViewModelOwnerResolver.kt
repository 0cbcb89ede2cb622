package com.ixrenix.checker.ui.screen.detail

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerResolver(private val ownerProducer: Function0<Any>) :
  Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner {
      // Unchecked cast: a producer that returns a non-owner throws ClassCastException here.
      val owner: ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
      return owner
  }
}
