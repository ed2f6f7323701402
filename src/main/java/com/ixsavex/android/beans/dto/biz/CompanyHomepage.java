package com.ixsavex.android.beans.dto.biz;

import com.ixsavex.android.beans.dto.rent.RentOut;
import com.ixsavex.android.beans.dto.user.User;
import com.ixsavex.android.beans.dto.user.UserShare;

import java.util.List;

import m8.c_2;

/**
 * Company page data; follow and followCount are boxed, so either may be null when the response
 * omits it.
 */
public class CompanyHomepage {

    public Company company;
    public List<User> staffs;
    public List<RentOut> rooms;
    @c_2("evaluate_count")
    public int evaluateCount;
    public Boolean follow;
    @c_2("follow_count")
    public Long followCount;
    @c_2("follow_uid")
    public String followUid;
    @c_2("share")
    public UserShare share;
}
