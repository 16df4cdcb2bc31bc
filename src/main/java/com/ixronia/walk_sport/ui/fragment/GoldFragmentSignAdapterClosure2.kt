package com.ixronia.walk_sport.ui.fragment

internal object GoldFragmentSignAdapterClosure2 : () -> GoldFragment.SignAdapter {
    override fun invoke(): GoldFragment.SignAdapter = GoldFragment.SignAdapter()
}
