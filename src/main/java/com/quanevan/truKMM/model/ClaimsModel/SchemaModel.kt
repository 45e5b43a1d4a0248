package com.quanevan.truKMM.model.ClaimsModel

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

private val titleFormat = Json { ignoreUnknownKeys = true }

/**
 * A claim or change form's JSON schema. The whole object is kept, so encoding it again gives the
 * form every field; title reads its per-language names.
 */
@Serializable(with = SchemaModel.Serializer::class)
class SchemaModel(val json: JsonObject) {
    val title: List<Title>?
        get() = json["title"]?.let { titleFormat.decodeFromJsonElement(ListSerializer(Title.serializer()), it) }

    object Serializer : KSerializer<SchemaModel> {
        override val descriptor = JsonObject.serializer().descriptor
        override fun serialize(encoder: Encoder, value: SchemaModel) =
            encoder.encodeSerializableValue(JsonObject.serializer(), value.json)
        override fun deserialize(decoder: Decoder) =
            SchemaModel(decoder.decodeSerializableValue(JsonObject.serializer()))
    }
}
