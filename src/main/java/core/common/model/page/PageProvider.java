package core.common.model.page;

/** A page that requests are made for. */
public interface PageProvider {
}
