/*
 * Asks the user to confirm an exchange of fruit for either gold coins (type 0) or a cash red
 * packet (any other type). The second constructor stores the type, amount text, fruit count and
 * callback that initView later reads to fill the button, image and question. The no-argument
 * constructor leaves type 0, an empty amount and a count of 0. Confirming dismisses the dialog and
 * then calls the callback with an empty string.
 */
package com.ixronia.walk_sport.ui.dialog.tree

import android.view.View
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.common.base.OnClickLstenerInterface
import com.ixronia.walk_sport.common.util.OnMultiClickListener
import com.ixronia.walk_sport.databinding.DialogRaisingExchangeBinding

class RaisingExchangeDialog : BaseDialogFragment<DialogRaisingExchangeBinding> {
    private var num:String=""
    private var type=0
    private var exchangenum=0

    private var onClick: OnClickLstenerInterface.OnThingClickInterface? = null
    constructor()
    constructor(type: Int, num:String,exchangenum:Int, onClick: OnClickLstenerInterface.OnThingClickInterface?) : this() {
        this.type = type
        this.num = num
        this.exchangenum = exchangenum
        this.onClick = onClick
    }

    override fun initView(view: View?) {
        baseBind.close.setOnClickListener {
            dismissDialog()
        }
        baseBind.commit.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // The dialog is dismissed before the callback runs, so the callback fires after
                // the dismiss call.
                dismissDialog()
                if (onClick != null) {
                    onClick!!.getThing("")
                }
            }
        })
        // For example, an exchangenum of 5 makes the button text read "5颗果子兑换".
        baseBind.commit.setText(exchangenum.toString()+"颗果子兑换")
        if(type==0){
            baseBind.img.setImageResource(R.drawable.img_raising_gold)
            baseBind.name.setText("确认兑换"+num+"金币吗？")
        }else{
            // The image is chosen by exact string match: "8.88" gives packet_1, while any other
            // text, even "8.880", gives packet_2.
            baseBind.img.setImageResource(if(num.equals("8.88"))R.drawable.img_raising_packet_1 else R.drawable.img_raising_packet_2)
            baseBind.name.setText("确认兑换"+num+"元现金红包吗？")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_raising_exchange
    }
}
