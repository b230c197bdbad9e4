/*
 * View contract with BaseView2 typed on Any, adding no methods of its own.
 */
package teaching.callback

import base.BaseView2

interface GenericCallback :BaseView2<Any>{
}
