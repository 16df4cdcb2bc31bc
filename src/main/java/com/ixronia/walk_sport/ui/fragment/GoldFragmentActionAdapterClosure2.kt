package com.ixronia.walk_sport.ui.fragment

internal object GoldFragmentActionAdapterClosure2 : () -> GoldFragment.ActionAdapter {
    override fun invoke(): GoldFragment.ActionAdapter = GoldFragment.ActionAdapter()
}
