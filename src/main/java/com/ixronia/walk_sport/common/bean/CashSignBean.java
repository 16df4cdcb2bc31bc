/*
 * Reply holder with only BaseBean's code and msg and no data field.
 */
package com.ixronia.walk_sport.common.bean;

import com.ixronia.walk_sport.common.base.BaseBean;

public class CashSignBean extends BaseBean {
}
