/*
 * Builds a UserBaseInfo from the DTO, passing the nullable fields through unchanged, nulls
 * included.
 */
@file:JvmName("UserBaseInfoDtoKt")

package ir.fenrivio.app.data.dto.main_menu

import ir.fenrivio.app.domain.model.main_menu.UserBaseInfo

fun UserBaseInfoDto.toUserBaseInfo() = UserBaseInfo(
    message = message, fname = fname, lname = lname
)
