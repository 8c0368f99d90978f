/*
 * Bus event that tells the home presenter which tab to focus.
 */
package com.renvanex.education.ui.home.event;

public class HomeEvent {

  public int type;

  public String navigationId;
}
