/*
 * Routes a dialog choice: 1 claims the coin reward, any other value advances.
 */
package com.ixronia.walk_sport.ui.activity.gold

class IdiomToNextChoiceAction(private val activity: IdiomActivity) : (Int) -> Unit {

    override fun invoke(op: Int) {
        if (op == 1) {
            activity.receiveCoin()
        } else {
            activity.toNext()
        }
    }
}
