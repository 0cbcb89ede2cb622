/*
 * Wires dependency injection into the activity. A lazily created component manager supplies the
 * component, and injectIfNecessary copies a ViewModelFactory into BaseActivity once the context is
 * available. getDefaultViewModelProviderFactory wraps the default factory with keys taken from the
 * activity component. When the application implements O3.b_2, onCreate fetches a holder through a
 * view-model provider and fills in its creation extras, which onDestroy clears.
 */
package com.bf.coinchecker.ui.base

import A2.n_2

import H0.c_2

import H1.g

import L3.a_2
import L3.e_2

import M3.d_2

import f2.f_2

import android.content.Context
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import component.ActivityComponentImpl
import component.ViewModelComponentBuilder

import injector.BaseActivity_GeneratedInjector

import viewmodel.ViewModelFactory

abstract class Hilt_BaseActivity : AppCompatActivity(), O3.b_2 {
  /**
   * Stays null unless onCreate ran with an application implementing O3.b_2, and in that case
   * onDestroy has nothing to clear.
   */
  private var viewModelHolder: n_2? = null

  /**
   * Marked volatile so that the unlocked first check in componentManager sees a fully built
   * instance.
   */
  @Volatile
  private var componentManager: M3.b_2? = null

  private val componentManagerLock = Any()

  /**
   * Prevents a second injection if the context-available callback fires again.
   */
  private var injected = false

  /**
   * ComponentActivity fires this inside super.onCreate, so viewModelFactory is set before a subclass's
   * onCreate body runs.
   */
  init {
    this.addOnContextAvailableListener(object : OnContextAvailableListener {
      override fun onContextAvailable(context: Context) {
        this@Hilt_BaseActivity.injectIfNecessary()
      }
    })
  }

  final override fun a(): Any {
    return componentManager().a()
  }

  // Created lazily with double-checked locking
  fun componentManager(): M3.b_2 {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = M3.b_2(this)
        }
      }
    }
    return componentManager!!
  }

  open fun injectIfNecessary() {
    if (!injected) {
      // The flag is set before the casts, so a failed cast is not retried.
      injected = true
      // The casts assume every instance is a BaseActivity whose component is an
      // ActivityComponentImpl; if not, a ClassCastException is thrown.
      val component: BaseActivity_GeneratedInjector = a() as BaseActivity_GeneratedInjector
      (this as BaseActivity).viewModelFactory =
          (component as ActivityComponentImpl).singletonComponent.viewModelFactoryProvider.get() as ViewModelFactory
    }
  }

  /**
   * Requests for ViewModels that give no explicit factory go through this wrapper around the
   * superclass default.
   */
  final override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
    val defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory()
    val internalFactoryFactory = (g.o(a_2::class.java, this) as ActivityComponentImpl).internalFactoryFactory()
    val componentBuilder = internalFactoryFactory.c as ViewModelComponentBuilder
    val keys = internalFactoryFactory.b as P3.b_2
    return e_2(keys, defaultViewModelProviderFactory, componentBuilder)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (application is O3.b_2) {
      val retainedManager = componentManager().d as M3.b_2
      val owner: ComponentActivity = retainedManager.c
      val activity = retainedManager.d as ComponentActivity
      val factory = c_2(activity, 2)
      val viewModelStore = owner.viewModelStore
      val creationExtras = owner.defaultViewModelCreationExtras
      val provider = f_2(viewModelStore, factory, creationExtras)
      val modelClass = d_2::class
      val className: String = modelClass.qualifiedName
          ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
      // The key follows the androidx ViewModelProvider default-key format, which is the prefix
      // plus the qualified class name.
      val holder = (provider.n(modelClass,
          "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className) as d_2).c
      viewModelHolder = holder
      // Extras are filled in only when empty, so an existing value is kept.
      if (holder.b == null) {
        holder.b = defaultViewModelCreationExtras
      }
    }
  }

  final override fun onDestroy() {
    super.onDestroy()
    // Release the creation extras held by the retained holder
    val holder = viewModelHolder
    if (holder != null) {
      holder.b = null
    }
  }
}
