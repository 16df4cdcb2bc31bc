package com.ixronia.walk_sport.ui.fragment

internal object GoldFragmentNewTaskAdapterClosure2 : () -> GoldFragment.NewTaskAdapter {
    override fun invoke(): GoldFragment.NewTaskAdapter = GoldFragment.NewTaskAdapter()
}
