package com.ixronia.walk_sport.ui.fragment

/**
 * Function object, usable with lazy, that creates a new SignAdapter on each call.
 */
internal object GoldSignAdapterFactory : () -> GoldFragment.SignAdapter {
    override fun invoke(): GoldFragment.SignAdapter = GoldFragment.SignAdapter()
}
