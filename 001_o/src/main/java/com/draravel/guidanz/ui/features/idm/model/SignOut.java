package com.draravel.guidanz.ui.features.idm.model;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * The reply to a sign-out request; the app reads only its status.
 */
public class SignOut implements IModelDataOM {
}
