/*
 * Presenter for PageView that adds nothing to what BasePresenter provides.
 */
package com.renvanex.education.ui.page;

import com.renvanex.education.base.BasePresenter;

public class PageViewPresenter extends BasePresenter<PageView> {

}
