package com.ixronia.walk_sport.ui.fragment

/**
 * Function object, usable with lazy, that creates a new ActionAdapter on each call.
 */
internal object GoldActionAdapterFactory : () -> GoldFragment.ActionAdapter {
    override fun invoke(): GoldFragment.ActionAdapter = GoldFragment.ActionAdapter()
}
