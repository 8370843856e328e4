/*
 * Builds RegisterChildData positionally, so this argument order must match that constructor's
 * parameter order.
 */
@file:JvmName("RegisterChildDataDtoKt")

package ir.fenrivio.app.data.dto.result

import ir.fenrivio.app.domain.model.register_child.RegisterChildData

fun RegisterChildDataDto.toRegisterChildData() = RegisterChildData(
    national_code, fname, lname, gender, birthdate, hafte_bardari, bimari, bimari_text_other
)
