package manage

import com.dradanor.orunningplus.function.main.todaySpecific.ManagerSpecificMoveActivity

/** The card manager's presenter: the screen whose lists the drag callback edits. */
class ManagerPresenter(val activity: ManagerSpecificMoveActivity)
