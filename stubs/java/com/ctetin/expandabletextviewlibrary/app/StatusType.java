/*
 * Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary), which no registry here
 * serves: the state a click leads to.
 */
package com.ctetin.expandabletextviewlibrary.app;

public enum StatusType {
    STATUS_EXPAND, STATUS_CONTRACT
}
