package com.ixronia.walk_sport.ui.fragment

internal object MinefragmentMineStepAdapterClosure2 : () -> Minefragment.MineStepAdapter {
  override operator fun invoke() = Minefragment.MineStepAdapter()
}
