package com.torrobex.sdk;

import com.torrobex.sdk.model.ADProfile;

/**
 * Pairs a loaded profile with its slot properties; helper is the inserting StreamHelper.
 */
class StreamHelper$ADHolder {
    public ADProfile mProfile = null;
    public StreamHelper$TransientProperties mProps = null;
    final StreamHelper helper;

    public StreamHelper$ADHolder(StreamHelper streamhelper, ADProfile profile, StreamHelper$TransientProperties props) {
        helper = streamhelper;

        mProfile = null;
        mProps = null;

        mProfile = profile;
        mProps = props;
    }
}
