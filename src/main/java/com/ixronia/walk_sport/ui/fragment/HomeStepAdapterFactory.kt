/*
 * Function object, usable with lazy, that creates a new HomeStepAdapter on each call.
 */
package com.ixronia.walk_sport.ui.fragment

internal object HomeStepAdapterFactory : () -> Homefragment.HomeStepAdapter {
  override fun invoke(): Homefragment.HomeStepAdapter = Homefragment.HomeStepAdapter()
}
