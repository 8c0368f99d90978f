/*
 * Adds nothing to BaseFragment, so subclasses get its lazy, once-only data loading.
 */
package com.renvanex.education.base;

public abstract class SimpleBaseFragment extends BaseFragment{
}
