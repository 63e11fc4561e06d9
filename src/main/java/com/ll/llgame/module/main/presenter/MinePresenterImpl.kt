package com.ll.llgame.module.main.presenter

import app.init.UserInfoManager
import com.ll.llgame.module.main.contract.MinePageView
import com.ll.llgame.module.main.contract.MinePresenter
import com.ll.llgame.module.main.model.MineData

class MinePresenterImpl : MinePresenter {
    private var view: MinePageView? = null

    override fun attachView(view: MinePageView) {
        this.view = view
        view.showMineData(MineData.of(UserInfoManager.getUserInfo()))
    }

    override fun refresh() {
        UserInfoManager.addCallback(object : UserInfoManager.Callback {
            override fun onSuccess() {
                view?.showMineData(MineData.of(UserInfoManager.getUserInfo()))
            }

            override fun onFailure() {
                view?.showMineData(MineData.of(UserInfoManager.getUserInfo()))
            }
        })
    }
}
