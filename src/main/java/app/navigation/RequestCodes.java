/*
 * Request code constants for activity results, shared by classes that implement this interface,
 * such as BaseRefreshFragment.
 */
package app.navigation;

import base.RequestCodeBase;

/**
 * Interface fields are implicitly public static final compile-time constants, so implementers read
 * them unqualified and can use them as switch case labels.
 */
public interface RequestCodes extends RequestCodeBase {
    /**
     * Every name equals its value. The values run without a gap from 4117 to 4209, which gives 93
     * codes, each distinct, so a result handler can tell them apart.
     */
    int REQUEST_CODE_4166 = 4166;
    int REQUEST_CODE_4167 = 4167;
    int REQUEST_CODE_4168 = 4168;

    /**
     * Declaration order does not follow the numbers: 4166 to 4168 come first, the middle
     * alternates between the low and high runs, and 4158 to 4165 close the list.
     */
    int REQUEST_CODE_4117 = 4117;
    int REQUEST_CODE_4169 = 4169;
    int REQUEST_CODE_4118 = 4118;
    int REQUEST_CODE_4170 = 4170;
    int REQUEST_CODE_4119 = 4119;
    int REQUEST_CODE_4171 = 4171;
    int REQUEST_CODE_4120 = 4120;
    int REQUEST_CODE_4172 = 4172;
    int REQUEST_CODE_4121 = 4121;
    int REQUEST_CODE_4173 = 4173;
    int REQUEST_CODE_4122 = 4122;
    int REQUEST_CODE_4174 = 4174;
    int REQUEST_CODE_4123 = 4123;
    int REQUEST_CODE_4175 = 4175;
    int REQUEST_CODE_4124 = 4124;
    int REQUEST_CODE_4176 = 4176;
    int REQUEST_CODE_4125 = 4125;
    int REQUEST_CODE_4177 = 4177;
    int REQUEST_CODE_4126 = 4126;
    int REQUEST_CODE_4178 = 4178;
    int REQUEST_CODE_4127 = 4127;
    int REQUEST_CODE_4179 = 4179;
    int REQUEST_CODE_4128 = 4128;
    int REQUEST_CODE_4180 = 4180;
    int REQUEST_CODE_4129 = 4129;
    int REQUEST_CODE_4181 = 4181;
    int REQUEST_CODE_4130 = 4130;
    int REQUEST_CODE_4182 = 4182;
    int REQUEST_CODE_4131 = 4131;
    int REQUEST_CODE_4183 = 4183;
    int REQUEST_CODE_4132 = 4132;
    int REQUEST_CODE_4184 = 4184;
    int REQUEST_CODE_4133 = 4133;
    int REQUEST_CODE_4185 = 4185;
    int REQUEST_CODE_4134 = 4134;
    int REQUEST_CODE_4186 = 4186;
    int REQUEST_CODE_4135 = 4135;
    int REQUEST_CODE_4187 = 4187;
    int REQUEST_CODE_4136 = 4136;
    int REQUEST_CODE_4188 = 4188;
    int REQUEST_CODE_4137 = 4137;
    int REQUEST_CODE_4189 = 4189;
    int REQUEST_CODE_4138 = 4138;
    int REQUEST_CODE_4190 = 4190;
    int REQUEST_CODE_4139 = 4139;
    int REQUEST_CODE_4191 = 4191;
    int REQUEST_CODE_4140 = 4140;
    int REQUEST_CODE_4192 = 4192;
    int REQUEST_CODE_4141 = 4141;
    int REQUEST_CODE_4193 = 4193;
    int REQUEST_CODE_4142 = 4142;
    int REQUEST_CODE_4194 = 4194;
    int REQUEST_CODE_4143 = 4143;
    int REQUEST_CODE_4195 = 4195;
    int REQUEST_CODE_4144 = 4144;
    int REQUEST_CODE_4196 = 4196;
    int REQUEST_CODE_4145 = 4145;
    int REQUEST_CODE_4197 = 4197;
    int REQUEST_CODE_4146 = 4146;
    int REQUEST_CODE_4198 = 4198;
    int REQUEST_CODE_4147 = 4147;
    int REQUEST_CODE_4199 = 4199;
    int REQUEST_CODE_4148 = 4148;
    int REQUEST_CODE_4200 = 4200;
    int REQUEST_CODE_4149 = 4149;
    int REQUEST_CODE_4201 = 4201;
    int REQUEST_CODE_4150 = 4150;
    int REQUEST_CODE_4202 = 4202;
    int REQUEST_CODE_4151 = 4151;
    int REQUEST_CODE_4203 = 4203;
    int REQUEST_CODE_4152 = 4152;
    int REQUEST_CODE_4204 = 4204;
    int REQUEST_CODE_4153 = 4153;
    int REQUEST_CODE_4205 = 4205;
    int REQUEST_CODE_4154 = 4154;
    int REQUEST_CODE_4206 = 4206;
    int REQUEST_CODE_4155 = 4155;
    int REQUEST_CODE_4207 = 4207;
    int REQUEST_CODE_4156 = 4156;
    int REQUEST_CODE_4208 = 4208;
    int REQUEST_CODE_4157 = 4157;
    int REQUEST_CODE_4209 = 4209;
    int REQUEST_CODE_4158 = 4158;
    int REQUEST_CODE_4159 = 4159;
    int REQUEST_CODE_4160 = 4160;
    int REQUEST_CODE_4161 = 4161;
    int REQUEST_CODE_4162 = 4162;
    int REQUEST_CODE_4163 = 4163;
    int REQUEST_CODE_4164 = 4164;
    int REQUEST_CODE_4165 = 4165;
}
