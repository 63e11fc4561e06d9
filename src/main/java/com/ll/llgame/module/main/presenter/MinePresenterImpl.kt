/*
 * Keeps the mine tab's view showing the current user. attachView stores the view and shows
 * UserInfoManager's user at once. refresh registers a callback and shows the user again when it
 * reports success or failure.
 */
package com.ll.llgame.module.main.presenter

import app.init.UserInfoManager
import com.ll.llgame.module.main.contract.MinePageView
import com.ll.llgame.module.main.contract.MinePresenter
import com.ll.llgame.module.main.model.MineData

class MinePresenterImpl : MinePresenter {
    private var view: MinePageView? = null
    /**
     * True from refresh until the callback fires; a second refresh in that time registers nothing.
     */
    private var loading = false

    override fun attachView(view: MinePageView) {
        this.view = view
        view.showMineData(MineData.of(UserInfoManager.getUserInfo()))
    }

    override fun refresh() {
        // A refresh's own login event (the user's info came anew) asks again while it ends.
        if (loading) {
            return
        }
        loading = true
        UserInfoManager.addCallback(object : UserInfoManager.Callback {
            override fun onSuccess() {
                show()
            }

            override fun onFailure() {
                show()
            }
        })
    }

    private fun show() {
        loading = false
        view?.showMineData(MineData.of(UserInfoManager.getUserInfo()))
    }
}
