// Stand-in for the Courier MQTT client library (renamed com.obvaria): Courier, which makes the annotated service interfaces work on a MqttClient.
package com.obvaria.courier

import com.obvaria.courier.annotation.Data
import com.obvaria.courier.annotation.Path
import com.obvaria.courier.annotation.Receive
import com.obvaria.courier.annotation.Send
import com.obvaria.courier.annotation.SubscribeMultiple
import com.obvaria.courier.annotation.TopicMap
import com.obvaria.courier.annotation.Unsubscribe
import com.obvaria.mqtt.client.MqttClient
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class Courier(private val destination: Destination) {

    /**
     * [client] carries the messages. Received messages are decoded by the first of [interceptors]
     * then [onPublishInterceptors] that takes the type; published ones by the first of
     * [onPublishInterceptors] then [interceptors].
     */
    class Destination(
        val client: MqttClient,
        val interceptors: List<MessageConverter.Factory>,
        val onPublishInterceptors: List<MessageConverter.Factory>,
    )

    inline fun <reified T> getService(): T = create(T::class.java)

    /** An implementation of the annotated [service] interface on this Courier's client. */
    fun <T> create(service: Class<T>): T {
        require(service.isInterface) { "${service.name} is not an interface" }
        @Suppress("UNCHECKED_CAST")
        return Proxy.newProxyInstance(service.classLoader, arrayOf(service), ServiceHandler()) as T
    }

    private inner class ServiceHandler : InvocationHandler {
        override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
            val arguments = args ?: emptyArray()
            if (method.declaringClass == Any::class.java) {
                return when (method.name) {
                    "equals" -> proxy === arguments[0]
                    "hashCode" -> System.identityHashCode(proxy)
                    else -> "Courier service ${proxy.javaClass.interfaces.joinToString { it.name }}"
                }
            }
            method.getAnnotation(Send::class.java)?.let { send ->
                val data = arguments[indexOf(method, Data::class.java)]
                val topic = topics(send.topic, method, arguments).single()
                val converter = converter(destination.onPublishInterceptors + destination.interceptors, method.genericParameterTypes[indexOf(method, Data::class.java)], method)
                val message = converter.encode(topic, data) as TopicMessage.Binary
                destination.client.send(topic, message.payload, send.qos)
                return null
            }
            method.getAnnotation(Receive::class.java)?.let { receive ->
                val topic = topics(receive.topic, method, arguments).single()
                val converter = converter(destination.interceptors + destination.onPublishInterceptors, flowElementType(method), method)
                return receive(topic, converter)
            }
            method.getAnnotation(SubscribeMultiple::class.java)?.let {
                @Suppress("UNCHECKED_CAST")
                val topics = arguments[indexOf(method, TopicMap::class.java)] as Map<String, QoS>
                destination.client.subscribe(topics)
                return null
            }
            method.getAnnotation(Unsubscribe::class.java)?.let { unsubscribe ->
                destination.client.unsubscribe(unsubscribe.topics.flatMap { topics(it, method, arguments) })
                return null
            }
            throw IllegalArgumentException("${method.name} has no Courier annotation")
        }
    }

    private fun receive(topic: String, converter: MessageConverter): Flow<Any?> = callbackFlow {
        val listener: (String, ByteArray) -> Unit = { receivedTopic, payload ->
            try {
                trySend(converter.decode(receivedTopic, TopicMessage.Binary(payload)))
            } catch (e: Exception) {
                // A message that does not decode ends the flow with the error.
                close(e)
            }
        }
        destination.client.addMessageListener(topic, listener)
        awaitClose { destination.client.removeMessageListener(topic, listener) }
    }

    /** The converter of the first factory that takes [type]. */
    private fun converter(factories: List<MessageConverter.Factory>, type: Type, method: Method): MessageConverter {
        val errors = mutableListOf<IllegalArgumentException>()
        for (factory in factories) {
            try {
                return factory.create(type, method.annotations)
            } catch (e: IllegalArgumentException) {
                errors += e
            }
        }
        throw IllegalArgumentException("No message converter for $type (${method.name})").apply {
            errors.forEach { addSuppressed(it) }
        }
    }

    /** The T of a method returning Flow<T> (or Flow<? extends T>). */
    private fun flowElementType(method: Method): Type {
        val returnType = method.genericReturnType as? ParameterizedType
        require(returnType != null && returnType.rawType == Flow::class.java) { "${method.name} must return a Flow" }
        val element = returnType.actualTypeArguments[0]
        return if (element is WildcardType) element.upperBounds[0] else element
    }

    private fun indexOf(method: Method, annotation: Class<out Annotation>): Int {
        val index = method.parameterAnnotations.indexOfFirst { annotations -> annotations.any { annotation.isInstance(it) } }
        require(index >= 0) { "${method.name} has no @${annotation.simpleName} parameter" }
        return index
    }

    /**
     * [template] with every {name} filled from the @Path("name") argument. An array or collection
     * argument gives one topic per element.
     */
    private fun topics(template: String, method: Method, arguments: Array<out Any?>): List<String> {
        var topics = listOf(template)
        method.parameterAnnotations.forEachIndexed { index, annotations ->
            val path = annotations.filterIsInstance<Path>().firstOrNull() ?: return@forEachIndexed
            val placeholder = "{${path.value}}"
            val values = when (val argument = arguments[index]) {
                is Array<*> -> argument.map { it.toString() }
                is Collection<*> -> argument.map { it.toString() }
                else -> listOf(argument.toString())
            }
            topics = topics.flatMap { topic ->
                if (placeholder in topic) values.map { topic.replace(placeholder, it) } else listOf(topic)
            }
        }
        return topics
    }
}
