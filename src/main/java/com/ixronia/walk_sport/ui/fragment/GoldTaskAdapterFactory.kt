package com.ixronia.walk_sport.ui.fragment

/**
 * Function object, usable with lazy, that creates a new TaskAdapter on each call.
 */
internal object GoldTaskAdapterFactory : () -> GoldFragment.TaskAdapter {
    override fun invoke(): GoldFragment.TaskAdapter = GoldFragment.TaskAdapter()
}
