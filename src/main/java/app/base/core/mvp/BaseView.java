// Plain until the message pages' developer fills it in; written so that MyLikeMsgActivity (and PageJumper) compile.
package app.base.core.mvp;

/**
 * A page a presenter drives: loading, error and empty states.
 */
public interface BaseView {
    void showLoading();

    void dismissLoading();

    void showError();

    void showEmpty();

    BaseView getBaseView();
}
