package homework.viewmodel

import com.alnevel.libary.jetpack.base.BaseViewModel

/**
 * The 智能精准教学 home screen's view model: its list is fixed (data.OperationHomeData), so it loads
 * nothing.
 */
class OperationHomeViewModel : BaseViewModel()
