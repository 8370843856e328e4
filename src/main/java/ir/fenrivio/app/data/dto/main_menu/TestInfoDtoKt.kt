/*
 * Copies each TestInfoDto field unchanged into a new domain TestInfo, matched by name.
 */
@file:JvmName("TestInfoDtoKt")

package ir.fenrivio.app.data.dto.main_menu

import ir.fenrivio.app.domain.model.test.TestInfo

fun TestInfoDto.toTestInfo() = TestInfo(
    message = message, id = id, test_name = test_name
)
