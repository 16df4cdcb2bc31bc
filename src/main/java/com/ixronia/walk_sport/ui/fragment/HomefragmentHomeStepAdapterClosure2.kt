package com.ixronia.walk_sport.ui.fragment

internal object HomefragmentHomeStepAdapterClosure2 : () -> Homefragment.HomeStepAdapter {
  override fun invoke(): Homefragment.HomeStepAdapter = Homefragment.HomeStepAdapter()
}
