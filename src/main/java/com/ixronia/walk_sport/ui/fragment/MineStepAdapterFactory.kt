/*
 * Function object, usable with lazy, that creates a new MineStepAdapter on each call.
 */
package com.ixronia.walk_sport.ui.fragment

internal object MineStepAdapterFactory : () -> Minefragment.MineStepAdapter {
  override operator fun invoke() = Minefragment.MineStepAdapter()
}
