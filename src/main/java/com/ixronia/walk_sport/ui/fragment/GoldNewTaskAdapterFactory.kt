package com.ixronia.walk_sport.ui.fragment

/**
 * Function object, usable with lazy, that creates a new NewTaskAdapter on each call.
 */
internal object GoldNewTaskAdapterFactory : () -> GoldFragment.NewTaskAdapter {
    override fun invoke(): GoldFragment.NewTaskAdapter = GoldFragment.NewTaskAdapter()
}
