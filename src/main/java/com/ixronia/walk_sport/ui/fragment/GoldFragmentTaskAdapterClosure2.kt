package com.ixronia.walk_sport.ui.fragment

internal object GoldFragmentTaskAdapterClosure2 : () -> GoldFragment.TaskAdapter {
    override fun invoke(): GoldFragment.TaskAdapter = GoldFragment.TaskAdapter()
}
