package com.quanevan.trumobile.views.bases;

import androidx.appcompat.widget.Toolbar;

/**
 * A host activity whose toolbar the shown fragment supplies.
 */
public interface ReplaceableToolbar {

    Toolbar getToolbar();

    void setToolbar(Toolbar toolbar);
}
