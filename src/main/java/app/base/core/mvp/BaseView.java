package app.base.core.mvp;

/** A page a presenter draws on. */
public interface BaseView {
}
