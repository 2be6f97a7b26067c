/*
 * Stand-in for the Mono for Android runtime's native binding (not the real runtime). For each
 * n_… method that a peer lists, mono.android.Runtime.bind() lands here: the JNI descriptor is
 * turned into a libffi call interface and a closure of that shape is registered as the method's
 * native code. The closure boxes its arguments into an Object[], calls Runtime.dispatch, which
 * reaches the managed counterpart, and unboxes the answer for the Java caller. Exceptions thrown
 * on the way stay pending, so they reach that caller. Parameters are Z, I, F or references; the
 * answer is V, Z, I, F or a reference, the only kinds that the peers use.
 */
#include <jni.h>
#include <ffi.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
    ffi_cif cif;
    ffi_type **types;
    char *params;  /* one kind letter a parameter: Z, I, F or L */
    char ret;      /* V, Z, I, F or L */
    jstring name;
    jclass runtime;
    jmethodID dispatch;
} binding;

static jclass box_class(JNIEnv *env, char kind)
{
    return (*env)->FindClass(env, kind == 'Z' ? "java/lang/Boolean" : kind == 'I' ? "java/lang/Integer" : "java/lang/Float");
}

static jobject box(JNIEnv *env, char kind, void *value)
{
    jclass cls;
    if (kind == 'L')
        return *(jobject *) value;
    cls = box_class(env, kind);
    switch (kind) {
    case 'Z':
        return (*env)->CallStaticObjectMethod(env, cls, (*env)->GetStaticMethodID(env, cls, "valueOf", "(Z)Ljava/lang/Boolean;"), *(jboolean *) value);
    case 'I':
        return (*env)->CallStaticObjectMethod(env, cls, (*env)->GetStaticMethodID(env, cls, "valueOf", "(I)Ljava/lang/Integer;"), *(jint *) value);
    default:
        return (*env)->CallStaticObjectMethod(env, cls, (*env)->GetStaticMethodID(env, cls, "valueOf", "(F)Ljava/lang/Float;"), (double) *(jfloat *) value);
    }
}

static void forward(ffi_cif *cif, void *ret, void **args, void *data)
{
    binding *b = data;
    JNIEnv *env = *(JNIEnv **) args[0];
    jobject self = *(jobject *) args[1];
    int n = (int) strlen(b->params), i;
    jobjectArray boxed;
    jobject answer;
    jclass cls;

    (void) cif;
    if (b->ret == 'L')
        *(jobject *) ret = NULL;
    else if (b->ret == 'F')
        *(jfloat *) ret = 0;
    else if (b->ret != 'V')
        *(ffi_arg *) ret = 0;
    if ((*env)->PushLocalFrame(env, n + 16) != 0)
        return;
    boxed = (*env)->NewObjectArray(env, n, (*env)->FindClass(env, "java/lang/Object"), NULL);
    for (i = 0; i < n && !(*env)->ExceptionCheck(env); i++)
        (*env)->SetObjectArrayElement(env, boxed, i, box(env, b->params[i], args[i + 2]));
    answer = (*env)->ExceptionCheck(env) ? NULL
        : (*env)->CallStaticObjectMethod(env, b->runtime, b->dispatch, self, b->name, boxed);
    if ((*env)->ExceptionCheck(env) || b->ret == 'V') {
        (*env)->PopLocalFrame(env, NULL);
        return;
    }
    if (b->ret == 'L') {
        *(jobject *) ret = (*env)->PopLocalFrame(env, answer);
        return;
    }
    /* Unboxing an answer of another type would crash the JVM, so it is checked first. */
    cls = box_class(env, b->ret);
    if (answer == NULL || !(*env)->IsInstanceOf(env, answer, cls)) {
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/ClassCastException"), "the managed answer does not match the method's return type");
    } else if (b->ret == 'Z') {
        *(ffi_arg *) ret = (*env)->CallBooleanMethod(env, answer, (*env)->GetMethodID(env, cls, "booleanValue", "()Z"));
    } else if (b->ret == 'I') {
        *(ffi_sarg *) ret = (*env)->CallIntMethod(env, answer, (*env)->GetMethodID(env, cls, "intValue", "()I"));
    } else {
        *(jfloat *) ret = (*env)->CallFloatMethod(env, answer, (*env)->GetMethodID(env, cls, "floatValue", "()F"));
    }
    (*env)->PopLocalFrame(env, NULL);
}

static ffi_type *ffi_kind(char kind)
{
    switch (kind) {
    case 'V': return &ffi_type_void;
    case 'Z': return &ffi_type_uint8;
    case 'I': return &ffi_type_sint32;
    case 'F': return &ffi_type_float;
    default: return &ffi_type_pointer;
    }
}

/* Reads one type of a descriptor; returns its kind letter and moves *p past it. */
static char read_type(const char **p)
{
    char kind = **p;
    if (kind == 'L') {
        *p = strchr(*p, ';') + 1;
    } else if (kind == '[') {
        while (**p == '[')
            (*p)++;
        read_type(p);
        return 'L';
    } else {
        (*p)++;
    }
    return kind;
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind(JNIEnv *env, jclass runtime, jclass target, jstring name, jstring signature)
{
    const char *cname = (*env)->GetStringUTFChars(env, name, NULL);
    const char *csig = (*env)->GetStringUTFChars(env, signature, NULL);
    const char *p = csig + 1;
    binding *b = calloc(1, sizeof *b);
    int n = 0, i;
    void *code;
    ffi_closure *closure;
    JNINativeMethod method;

    b->params = calloc(strlen(csig) + 1, 1);
    while (*p != ')')
        b->params[n++] = read_type(&p);
    p++;
    b->ret = read_type(&p);
    b->types = calloc(n + 2, sizeof *b->types);
    b->types[0] = b->types[1] = &ffi_type_pointer;
    for (i = 0; i < n; i++)
        b->types[i + 2] = ffi_kind(b->params[i]);
    b->name = (*env)->NewGlobalRef(env, name);
    b->runtime = (*env)->NewGlobalRef(env, runtime);
    b->dispatch = (*env)->GetStaticMethodID(env, runtime, "dispatch", "(Ljava/lang/Object;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;");
    closure = ffi_closure_alloc(sizeof(ffi_closure), &code);
    if (b->dispatch == NULL || closure == NULL
            || ffi_prep_cif(&b->cif, FFI_DEFAULT_ABI, n + 2, ffi_kind(b->ret), b->types) != FFI_OK
            || ffi_prep_closure_loc(closure, &b->cif, forward, b, code) != FFI_OK) {
        if (!(*env)->ExceptionCheck(env))
            (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/LinkageError"), cname);
    } else {
        /* A method that the class does not declare leaves NoSuchMethodError pending. */
        method.name = (char *) cname;
        method.signature = (char *) csig;
        method.fnPtr = code;
        (*env)->RegisterNatives(env, target, &method, 1);
    }
    (*env)->ReleaseStringUTFChars(env, name, cname);
    (*env)->ReleaseStringUTFChars(env, signature, csig);
}
